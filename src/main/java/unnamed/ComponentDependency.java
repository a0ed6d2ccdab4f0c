package unnamed;

/** What a ModuleComponent is made over (ModuleComponentFactory); no file calls a member of it. */
public interface ComponentDependency {
}
