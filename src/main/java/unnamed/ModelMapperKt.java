/*
 * Converts remote model objects into local ones, mapping severity by enum name and metadata
 * through MetadataMapper.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModelMapperKt {

    /**
     * Maps each remote severity to the local value with the same name. A value without a branch
     * throws NoWhenBranchMatchedException.
     */
    public static final LocalModel.Severity toLocalSeverity(RemoteModel.Severity severity) {
        switch (severity) {
            case ERROR:
                return LocalModel.Severity.ERROR;
            case WARNING:
                return LocalModel.Severity.WARNING;
            case NORMAL:
                return LocalModel.Severity.NORMAL;
            case OBSOLETE:
                return LocalModel.Severity.OBSOLETE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Throws when the receiver is null.
     */
    public static final LocalModel toLocalModel(RemoteModel remoteModel) {
        Intrinsics.checkNotNullParameter(remoteModel, "<this>");
        // Id, category, creation time and description are passed through unchanged. Only severity
        // and metadata are converted, and the argument order must match the LocalModel
        // constructor.
        return new LocalModel(remoteModel.getId(), toLocalSeverity(remoteModel.getSeverity()), remoteModel.getCategory(), remoteModel.getCreatedAt(), MetadataMapper.map(remoteModel.getMetadata()), remoteModel.getDescription());
    }
}
