package unnamed;

public abstract class ModelMapperKt {

    /**
     * Maps each remote severity to the local value with the same name. A value without a branch
     * throws NoWhenBranchException.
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
                throw new NoWhenBranchException();
        }
    }

    public static final LocalModel toLocalModel(RemoteModel remoteModel) {
        Intrinsics.checkNotNullParameter(remoteModel, "<this>");
        // 16: defaults mask for the constructor's optional arguments
        return new LocalModel(remoteModel.getId(), toLocalSeverity(remoteModel.getSeverity()), remoteModel.getCategory(), remoteModel.getCreatedAt(), MetadataMapper.map(remoteModel.getMetadata()), 16, remoteModel.getDescription(), null);
    }
}
