package unnamed;

/** What the Dagger graph makes through UnitFactory; the files tell nothing more of it than its making. */
public class UnitInstance {
}
