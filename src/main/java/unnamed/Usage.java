package unnamed;

/** What the Dagger graph makes through UsageFactory; the files tell nothing more of it than its making. */
public class Usage {
}
