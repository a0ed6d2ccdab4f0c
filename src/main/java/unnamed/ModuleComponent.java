package unnamed;

/** A module's component, made over its ComponentDependency (ModuleComponentFactory); no file calls a member of it. */
public class ModuleComponent {
    public final ComponentDependency dependency;

    public ModuleComponent(ComponentDependency dependency) {
        this.dependency = dependency;
    }
}
