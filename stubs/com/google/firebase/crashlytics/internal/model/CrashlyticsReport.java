// Stand-in for firebase-crashlytics (not served): the report types that the files name.
package com.google.firebase.crashlytics.internal.model;

/** A crash report. */
public abstract class CrashlyticsReport {

    /** Why the process ended, as the system tells it. */
    public abstract static class ApplicationExitInfo {
    }

    /** The files attached to a report. */
    public abstract static class FilesPayload {

        /** One attached file: its name and its contents. */
        public static final class File {
            private final String filename;
            private final byte[] contents;

            private File(String filename, byte[] contents) {
                this.filename = filename;
                this.contents = contents;
            }

            public static Builder builder() {
                return new Builder();
            }

            /** Collects a file's name and contents. */
            public static final class Builder {
                private String filename;
                private byte[] contents;

                public Builder setFilename(String filename) {
                    this.filename = filename;
                    return this;
                }

                public Builder setContents(byte[] contents) {
                    this.contents = contents;
                    return this;
                }

                public File build() {
                    return new File(filename, contents);
                }
            }
        }
    }
}
