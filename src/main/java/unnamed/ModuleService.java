package unnamed;

/** The service that ServiceModule provides (ModuleServiceFactory); no file reads a member of it. */
public class ModuleService {
}
