package unnamed;

/**
 * A request descriptor made by TypeKeyFactory.createWithInput: a request that is given an input.
 */
public class InputParam extends Param {

    public InputParam(String name, Class inputType, Class outputType, boolean async) {
        super(name, inputType, outputType, async);
    }
}
