package com.quanorix.customercare.core.domain.handler;

import unnamed.ReportInfo;

/**
 * All information about customer care request
 */
public class CustomerCareRequest {
    public final ReportInfo payload;
    /**
     * The ordinal of this value is stored in the work input data, so the constant order of
     * AttachMode must stay stable.
     */
    public final AttachMode attachMode;
    public final int toastMessage;

    /**
     * Attach mode. <br>
     *     How to handle application archive, if available
     */
    public enum AttachMode {
        /**
         * Do not attach logs
         */
        DO_NOT_ATTACH,
        /**
         * Attach logs. Do not make available to the user
         */
        ATTACH_ONLY,
        /**
         * Attach logs  and make available to the user
         */
        ATTACH_AND_EXPORT
    }

    /**
     * Builder for creating custom requests
     */
    public static class Builder {
        /**
         * Logs are not attached unless attachLogs is called.
         */
        public AttachMode attachMode = AttachMode.DO_NOT_ATTACH;
        public final ReportInfo payload;
        /**
         * The default of 0 means no toast after the upload.
         */
        public int toastMessage;

        /**
         * Creates builder for constructing customer care requests with specified payload.
         * @param payload report payload
         */
        public Builder(ReportInfo payload) {
            this.payload = payload;
        }

        /**
         * Indicates that application archive should be attached
         * @param shouldExport true, if application logs should be available to user
         * @return this builder
         */
        public Builder attachLogs(boolean shouldExport) {
            // Both branches attach logs. This method cannot switch back to DO_NOT_ATTACH.
            if (shouldExport) {
                this.attachMode = AttachMode.ATTACH_AND_EXPORT;
            } else {
                this.attachMode = AttachMode.ATTACH_ONLY;
            }

            return this;
        }

        /**
         * Sets toast message to display after upload is finished
         * @param toastMessage resource id of the message
         * @return this builder
         */
        public Builder setToastMessage(int toastMessage) {
            this.toastMessage = toastMessage;
            return this;
        }

        /**
         * Creates new request
         * @return newly created request
         */
        public CustomerCareRequest build() {
            // Values are passed on as they stand, and payload is not checked for null here.
            return new CustomerCareRequest(payload, attachMode, toastMessage);
        }
    }

    public CustomerCareRequest(
            ReportInfo payload,
            AttachMode attachMode,
            int toastMessage
    ) {
        this.payload = payload;
        this.attachMode = attachMode;
        this.toastMessage = toastMessage;
    }

    public AttachMode getAttachMode() {
        return attachMode;
    }

    public ReportInfo getPayload() {
        return payload;
    }

    public int getToastMessage() {
        return toastMessage;
    }
}
