/*
 * Builds an association account request and turns its response into a revision.
 * writeIdentification chooses the identity to send, trying session credentials first, then the
 * path token, then the host token, and falling back to anonymous. It records the matching
 * association type, and fillRequest and parseResponse both read that type, so writeIdentification
 * must run before either of them. fillRequest adds the type plus sections that OpenRtbRequests
 * builds from the client config and the push registration. parseResponse reads seat and location
 * values back into AssociationData.
 */
package unnamed;

import com.quanorix.account.feature.request.domain.RequestSender;

public class AssociationRequest extends AccountRequest {
    /**
     * Null until writeIdentification assigns it. fillRequest calls getValue on it, so reaching
     * fillRequest first throws a NullPointerException.
     */
    public AssociationType associationType;
    public final ClientConfig source;
    public final PushMessageRegistration seatInfo;

    public static class AssociationData {
        public final AssociationType associationType;
        public final String deviceName;
        public final boolean found;
        public final String seatId;
        public final String seatName;
        public final String userName;

        public AssociationData(String userName, String deviceName, String seatId, AssociationType associationType, boolean found, String seatName) {
            this.userName = userName;
            this.seatId = seatId;
            this.deviceName = deviceName;
            this.associationType = associationType;
            this.found = found;
            this.seatName = seatName;
        }

        public String getDeviceName() {
            return this.deviceName;
        }

        public String getSeatId() {
            return this.seatId;
        }

        public String getUserName() {
            return this.userName;
        }

        @Override
        public String toString() {
            // Only four of the six fields appear here; found and seatName are left out of the
            // text.
            return "AssociationData{m_userName='" + this.userName + "', m_seatId='" + this.seatId + "', m_deviceName='" + this.deviceName + "', m_associationType=" + this.associationType + '}';
        }
    }

    public AssociationRequest(AccountRequest.RevisionListener revisionListener, String seatId, ClientConfig clientConfig, PushMessageRegistration pushMessageRegistration) {
        super(revisionListener, seatId);
        this.source = clientConfig;
        this.seatInfo = pushMessageRegistration;
    }

    /**
     * Both SECURITY_ADMIN and BUSINESS_ACCOUNT map to the scope string SECURITY_ADMIN. Every other
     * account type, including ACCOUNT_OWNER_ANTITHEFT, gets ACCOUNT_OWNER.
     */
    public final String credentialsScope(Credentials.AccountType accountType) {
        switch (accountType) {
            case SECURITY_ADMIN:
            case BUSINESS_ACCOUNT:
                return "SECURITY_ADMIN";
            default:
                return "ACCOUNT_OWNER";
        }
    }

    @Override
    public void fillRequest(ConfigNode configNode) {
        ConfigNode seatRequest = OpenRtbRequests.seatRequest(this.source.buildRequest()).attach(OpenRtbRequests.osRequest(this.source.getHandler(), true));
        configNode.addChild("assoctype", this.associationType.getValue()).attach(seatRequest).attach(OpenRtbRequests.applicationRequest(this.source.buildSession(), true)).attach(OpenRtbRequests.messagingRequest(this.seatInfo));
    }

    @Override
    public String getMethodName() {
        return "association";
    }

    @Override
    public RequestSender.RetryPolicy getRequestType() {
        return RequestSender.RetryPolicy.DO_NOT_RETRY;
    }

    @Override
    public String getVersion() {
        return "2.0";
    }

    @Override
    public void parseResponse(CatalogEntry repository, CatalogInterface catalogInterface) {
        String seatId = repository.findChild("seatid").getValue();
        String seatName = repository.findChild("seat").findChild("name").getValue();
        // found is true only for the exact lowercase string "true"; "TRUE" or any other value
        // counts as false.
        boolean found = "true".equals(repository.findChild("found").getValue());
        Credentials session = this.source.getSession();
        SessionInfo device = this.source.buildRequest();
        // Uses the local device name when the seat was found or the response gave no seat name,
        // unless that device name is empty; otherwise uses the seat name. Example: found false
        // with seat name Office gives Office. Found true with device name Phone gives Phone. Found
        // true with an empty device name gives Office.
        String deviceName = (found || StringUtils.isEmpty(seatName)) && !StringUtils.isEmpty(device.getDeviceName()) ? device.getDeviceName() : seatName;
        String userName = repository.findChild("location").findChild("name").getValue();
        // A local session overrides the location name from the response as the reported user name.
        if (session != null) {
            userName = session.getUserName();
        }
        setRevision(new AssociationRevision(new AssociationData(userName, deviceName, seatId, this.associationType, found, seatName)));
    }

    @Override
    public void writeIdentification(ConfigNode configNode) {
        Credentials session = this.source.getSession();
        String host = this.source.getHost();
        String path = this.source.getPath();
        if (session != null) {
            // Only ACCOUNT_OWNER_ANTITHEFT accounts become ANTITHEFT; every other session is
            // AUTHENTICATED.
            this.associationType = session.getAccountType() == Credentials.AccountType.ACCOUNT_OWNER_ANTITHEFT ? AssociationType.ANTITHEFT : AssociationType.AUTHENTICATED;
            ConfigNode addChild = ElementFactory.createObject("creds").setValue("of", credentialsScope(session.getAccountType())).addChild("uname", session.getUserName()).addChild("passwd", session.getPassword());
            String passwordHash = session.getPasswordHash();
            // The hash is sent only when it is non-empty and not the literal NONE.
            if (!StringUtils.isEmpty(passwordHash) && !passwordHash.equals("NONE")) {
                addChild.addChild("password_hash", passwordHash);
            }
            configNode.attach(addChild);
        } else if (path != null) {
            this.associationType = AssociationType.AUTHENTICATED;
            configNode.addChild("mec_token", path);
        } else if (host != null) {
            this.associationType = AssociationType.MANAGED;
            configNode.addChild("token", host);
        } else {
            // With no session, path or host, the request carries an anonymous child instead of any
            // credentials.
            this.associationType = AssociationType.ANONYMOUS;
            configNode.addChildNamed("anonymous");
        }
    }

    /**
     * Like the other constructor, but without passing a seat id to the parent.
     */
    public AssociationRequest(AccountRequest.RevisionListener revisionListener, ClientConfig clientConfig, PushMessageRegistration pushMessageRegistration) {
        super(revisionListener);
        this.source = clientConfig;
        this.seatInfo = pushMessageRegistration;
    }
}
