/*
 * Base class for a request that writes itself into a Repository document and later reads its
 * answer back. buildDocument assembles the document in a fixed order. It writes an identification
 * node (the seat id, or anonymous), then any resources from getResources, then the request element
 * that a subclass fills through fillRequest under getMethodName, getVersion and getNamespace.
 * getDigest hashes that document once and caches the result. When a response arrives, process
 * passes the method element and the resource node to parseResponse and then, if nothing throws,
 * calls onSuccess. Revision, failed flag, listener, seat id and session id are public mutable
 * state shared with callers.
 */
package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;
import com.quanorix.framework.proguard.NotShrinkable;

import java.util.Collections;
import java.util.List;

public abstract class AccountRequest {
    /**
     * Every constructor starts this at -1. If it is still -1 after parseResponse returns, process
     * logs a message.
     */
    public ResultCode revision;

    public AccountRequest() {
        // The seat id is read from SettingsStore2 once, at construction; later changes to the
        // store are not seen by this request.
        this(null, (String) SettingsStore2.get(SeatIdKey.KEY));
    }

    @Deprecated(forRemoval = true)
    @NotShrinkable
    public AccountRequest(RevisionListener<Object> listener, String seatId) {
        this.revision = new ResultCode(-1L);
        this.listener = listener;
        this.seatId = seatId;
    }

    public AccountRequest(RevisionListener listener) {
        this.revision = new ResultCode(-1L);
        this.listener = listener;
        this.seatId = (String) SettingsStore2.get(SeatIdKey.KEY);
    }

    @NotShrinkable
    public AccountRequest(String seatId) {
        // The listener stays null with this constructor until setListener is called.
        this.revision = new ResultCode(-1L);
        this.seatId = seatId;
    }

    public void setDigest(String digest) {
        this.cachedDigest = digest;
    }

    public void setListener(RevisionListener listener) {
        this.listener = listener;
    }

    public void setRevision(ResultCode revision) {
        // The failed flag is set only here and is never reset, so one error revision marks the
        // request failed even if a later revision succeeds.
        if (revision.isError())
            this.failed = true;
        this.revision = revision;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public abstract void fillRequest(ConfigNode request);

    /**
     * Method writes current request into given document under request node
     */
    public void appendTo(CatalogInterface request) {
        // The subclass fills the element in fillRequest before setDefault attaches it, so
        // fillRequest sees an element that is not yet attached to the document.
        CatalogEntry pld = ElementFactory.createRequest(getMethodName(), getVersion());
        fillRequest(pld);
        request.setDefault(pld);
    }

    public void writeIdentification(ConfigNode identity) {
        // The check calls getSeatId(), but the value written is the field itself. A null or empty
        // seat id writes an anonymous child instead of a seatid child.
        if (StringUtils.isEmpty(getSeatId())) {
            identity.addChildNamed("anonymous");
        } else {
            identity.addChild("seatid", this.seatId);
        }
    }

    /**
     * Method builds meta Document according current state
     *
     * @return new document
     */
    public final Repository buildDocument() {
        // The steps run in a fixed order: identification, then resources, then the request element
        // under the request's own namespace.
        Repository meta = ElementFactory.createArray();

        // write identity
        writeIdentification(meta.lookup("identification", "meta"));

        // write resources
        writeResources(meta);

        // save request data
        appendTo(meta.lookup("request", getNamespace()));

        return meta;
    }

    /**
     * Method iterates over resources collection and appends nodes to meta element
     *
     * @param meta meta element for data
     */
    public final void writeResources(Repository meta) {
        List resources = getResources();
        // With an empty list, no resource node is looked up or touched.
        if (resources.size() > 0) {
            CatalogInterface resourcesElement = meta.lookup("resource", "meta");
            for (CatalogItem r : (List<CatalogItem>) resources)
                resourcesElement.addItem(r);
            meta.detach(resourcesElement);
        }
    }

    public void onResponseRead(Repository doc) {
    }

    public void onSuccess() {
    }

    public Authorization getAuth() {
        return null;
    }

    /**
     * Name of the request method.
     */
    public abstract String getMethodName();

    /**
     * Override to use API version different than 1.0.
     */
    public String getVersion() {
        return "1.0";
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Namespace of the request and response elements.
     */
    public String getNamespace() {
        return "eset-account";
    }

    /**
     * List of resources to send together with this request
     *
     * @return list of resources for upload
     */
    public List getResources() {
        return Collections.emptyList();
    }

    /**
     * Parses the method element of the response and the response resources.
     */
    public abstract void parseResponse(CatalogEntry response, CatalogInterface resources);

    /**
     * Returns response element for given request document or null.
     */
    public ResponseElement readResponse(Repository doc) {
        // try direct response
        ResponseElement pld = findValidResponse(doc);

        if (pld == null) {
            // fall back to the method element of the response
            pld = doc.lookup("response", getNamespace()).findByName(getMethodName()).toResponse();
            // An invalid fallback element is turned into null, so callers get either a valid
            // response or null.
            if (pld.isValid() == false) pld = null;
        }
        return pld;
    }

    public final ResponseElement findValidResponse(Repository doc) {
        ResponseElement pld = doc.getResponse();
        if (pld == null || pld.isValid() == false) pld = null;
        return pld;
    }

    public String getDigest() {
        // The digest is computed only on the first call and then reused. Changing state afterwards
        // does not refresh it, while setDigest(null) forces a recompute on the next call.
        if (cachedDigest == null) {
            Repository doc = buildDocument();
            cachedDigest = ByteUtils.hash(doc.getKey());
        }

        return cachedDigest;
    }

    public abstract RequestSender.RetryPolicy getRequestType();

    public ResultCode getRevision() {
        return revision;
    }

    public RevisionListener getListener() {
        return listener;
    }

    public String getSeatId() {
        return this.seatId;
    }

    public int getPriority() {
        return 0;
    }

    public void process(Repository doc) {
        try {
            // parseResponse receives the method element found under the response node in this
            // request's namespace, together with the meta resource node.
            parseResponse(doc.lookup("response", getNamespace()).findByName(getMethodName()), doc.lookup("resource", "meta"));
            if (revision.getValue() == -1)
                Logger3.getInstance().forClass(getClass()).log("db0d17b98b5dc5c20f5b7a931f4b499fcfe1ccd60b93be35e987f1378c6fa4ca");
            onSuccess();
        } catch (Exception e) {
            Logger3.getInstance().forClass(getClass()).withThrowable(e).log("e369363835a1a3ec4b00b1343a65927558bb15796d9d3a79eebf7f2727990e29");
            // Any exception replaces the revision with a fixed code. The code is assigned directly
            // rather than through setRevision, so the failed flag is not set here.
            revision = new ResultCode(806375426L);
        }
    }

    public boolean isSyncRequired() {
        return false;
    }

    public RevisionListener listener;
    public boolean failed;
    public String seatId;
    public String cachedDigest;
    public String sessionId;

    @Deprecated(forRemoval = true)
    public interface RevisionListener<T> {
        void onRevision(ResultCode revision);

        void onDelay(long delay);
    }
}
