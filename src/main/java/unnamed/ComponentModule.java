package unnamed;

/** The Dagger module of ModuleComponentFactory. */
public class ComponentModule {
    public ModuleComponent provideComponent(ComponentDependency dependency) {
        return new ModuleComponent(dependency);
    }
}
