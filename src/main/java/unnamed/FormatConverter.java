/*
 * Wraps a Format built through a builder block and turns intermediate values into ConvertedFormat
 * results. The shared Builder runs a caller's block against a FormatBuilderAdapter. That adapter
 * forwards each append call to the default implementations of BuilderOps and BuilderValueOps,
 * which work through its single FormatCollector. When the block returns, the collected structure
 * becomes the Format of a new FormatConverter. Parsing-side work starts from createIntermediate
 * and ends in fromIntermediate, which expects the kind of object createIntermediate produces.
 */
package unnamed;

public final class FormatConverter extends BaseFormat {

    /**
     * One shared Builder serves every build call; it keeps no state between calls.
     */
    public static final Builder companion = new Builder(null);

    public final Format format;

    public FormatConverter(Format actualFormat) {
        super(null);
        Intrinsics.checkNotNullParameter(actualFormat, "actualFormat");
        this.format = actualFormat;
    }

    @Override // unnamed.BaseFormat
    public IntermediateFormat createIntermediate() {
        return IntermediateFormatFactory.create();
    }

    @Override // unnamed.BaseFormat
    public Format getFormat() {
        return this.format;
    }

    @Override // unnamed.BaseFormat
    public Object fromIntermediate(IntermediateBase intermediate) {
        // Throws ClassCastException if given an IntermediateBase that is not an
        // IntermediateFormat.
        return convertIntermediate((IntermediateFormat) intermediate);
    }

    public ConvertedFormat convertIntermediate(IntermediateFormat intermediate) {
        Intrinsics.checkNotNullParameter(intermediate, "intermediate");
        return intermediate.convert();
    }

    public final static class Builder {
        /**
         * Each call gets a fresh adapter over a fresh collector, so separate builds share nothing.
         * buildFormat is read only after the block returns, so everything the block appended is
         * included.
         */
        public final FormatConverter build(Callback1 block) {
            Intrinsics.checkNotNullParameter(block, "block");
            FormatBuilderAdapter builderAdapter = new FormatBuilderAdapter(new FormatCollector());
            block.invoke(builderAdapter);
            return new FormatConverter(builderAdapter.buildFormat());
        }

        public Builder() {
        }

        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Presents one FormatCollector through both builder interfaces. Each append method except
     * addFormat goes through the interfaces' DefaultImpls, which reach the collector via
     * getBuilder.
     */
    public final static class FormatBuilderAdapter implements BuilderOps, BuilderValueOps {

        public final FormatCollector builder;

        public FormatBuilderAdapter(FormatCollector actualBuilder) {
            Intrinsics.checkNotNullParameter(actualBuilder, "actualBuilder");
            this.builder = actualBuilder;
        }

        @Override
        public FormatCollector getBuilder() {
            return this.builder;
        }

        @Override
        public void appendLiteral(String text) {
            BuilderOps.DefaultImpls.appendLiteral(this, text);
        }

        @Override
        public void appendLeadingField(PaddingMode padding) {
            BuilderValueOps.DefaultImpls.appendLeadingField(this, padding);
        }

        @Override
        public void appendTrailingField(PaddingMode padding) {
            BuilderValueOps.DefaultImpls.appendTrailingField(this, padding);
        }

        @Override
        public void addFormat(FormatStructure structure) {
            Intrinsics.checkNotNullParameter(structure, "structure");
            // Structures go straight into the collector this adapter was created with.
            getBuilder().addFormat(structure);
        }

        @Override
        public void appendOptional(String text, Callback1 block) {
            BuilderOps.DefaultImpls.appendOptional(this, text, block);
        }

        @Override
        public void appendFraction(int min, int max) {
            BuilderValueOps.DefaultImpls.appendFraction(this, min, max);
        }

        @Override
        public void appendAlternatives(Callback1[] alternatives, Callback1 primary) {
            BuilderOps.DefaultImpls.appendAlternatives(this, alternatives, primary);
        }

        @Override
        public void appendMiddleField(PaddingMode padding) {
            BuilderValueOps.DefaultImpls.appendMiddleField(this, padding);
        }

        public Format buildFormat() {
            // Builds the Format from whatever the collector holds at this moment, so calling it
            // before the block finishes would miss later appends.
            return BuilderOps.DefaultImpls.buildFormat(this);
        }

        @Override
        public FormatBuilderAdapter copy() {
            // Returns an adapter over a new, empty FormatCollector, not a copy of this one, so
            // nothing already appended here carries over to the result.
            return new FormatBuilderAdapter(new FormatCollector());
        }
    }
}
