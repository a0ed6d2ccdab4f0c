package unnamed;

/** A service that the Dagger graph makes without arguments (ParameterlessServiceFactory). */
public class ParameterlessService {
}
