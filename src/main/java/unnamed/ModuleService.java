package unnamed;

/** The service that ServiceModule provides (ServiceFactory8); no file reads a member of it. */
public class ModuleService {
}
