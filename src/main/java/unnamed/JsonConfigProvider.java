/*
 * An encoder that also acts as a composite encoder and gives access to its Serializers through
 * getJson.
 */
package unnamed;

public interface JsonConfigProvider extends Encoder2, CompositeEncoder {
    Serializers getJson();
}
