package unnamed;

/** A processor made over an Environment (SingleInstanceFactory); no file calls a member of it. */
public class Processor {
    public final Environment environment;

    public Processor(Environment environment) {
        this.environment = environment;
    }
}
