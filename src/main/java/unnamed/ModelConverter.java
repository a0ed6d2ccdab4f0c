/*
 * Maps a DataEntity to a ModelItem holding its identifier and content; a null entity throws.
 */
package unnamed;

public abstract class ModelConverter {

    public static final ModelItem toModel(DataEntity entity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "<this>");
        return new ModelItem(entity.identifier, entity.getContent());
    }
}
