/*
 * Runs license activation work one server exchange at a time and queues any request that arrives
 * while a step is running. An activation moves through ASSOCIATION (only when needed), then
 * ACTIVATION, then GET_LICENSE, and then back to IDLE. A direct license-file request goes straight
 * to GET_LICENSE. Each step sets the state before it subscribes to its request, and each response
 * handler acts only if the state still matches, then unsubscribes. Each chain ends in
 * finishAndProcessNext, which returns to IDLE and starts the oldest queued request; the state,
 * current descriptor and queue are shared by all callbacks.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ActivationController {
    /**
     * Validates server responses and saves licenses; set once by the constructor.
     */
    public ActivationApi activationApi;
    /**
     * Descriptor of the request in progress, or of the last one started; it keeps its value after
     * the state returns to IDLE, and performRegistrationStep builds from it.
     */
    public ActivationDescriptor activationDescriptor;
    /**
     * FIFO queue of work that arrived while busy; processNextPending takes from index 0, and
     * enqueue may overwrite the tail instead of appending.
     */
    public List<Pair<PendingAction, ActivationDescriptor>> pendingRequests;
    /**
     * IDLE means no exchange is running; every other value makes isBusy true and diverts new
     * requests into the queue.
     */
    public ActivationState state;

    /**
     * Kinds of deferred work; processNextPending maps ACTIVATION to activate and GET_LICENSE_FILE
     * to requestLicenseFile.
     */
    public enum PendingAction {
        ACTIVATION,
        GET_LICENSE_FILE;

        /**
         * Builds a new array on each call, so a caller may change it without affecting later
         * calls.
         */
        public static PendingAction[] all() {
            return new PendingAction[]{ACTIVATION, GET_LICENSE_FILE};
        }
    }

    /**
     * Starts idle with an empty queue; nothing is sent until activate or requestLicenseFile is
     * called.
     */
    public ActivationController(ActivationApi activationApi) {
        this.activationApi = activationApi;
        setState(ActivationState.IDLE);
        this.pendingRequests = new ArrayList();
    }

    public final void enqueue(PendingAction pendingAction, ActivationDescriptor activationDescriptor) {
        // Only the tail is compared. With queue [ACTIVATION(A), GET_LICENSE_FILE(B)], a
        // GET_LICENSE_FILE whose descriptor shares B's license id, type and account id replaces B.
        // An ACTIVATION matching A is appended, because A is not last.
        if (!this.pendingRequests.isEmpty() && isSameAsLastPending(pendingAction, activationDescriptor)) {
            this.pendingRequests.set(this.pendingRequests.size() - 1, new Pair<>(pendingAction, activationDescriptor));
        } else {
            this.pendingRequests.add(new Pair<>(pendingAction, activationDescriptor));
        }
    }

    /**
     * The head is removed before dispatch so the dispatched call cannot see it again. When reached
     * from finishAndProcessNext the state is IDLE and the request starts at once; if called while
     * busy, the dispatched method puts it back at the tail.
     */
    public final void processNextPending() {
        if (this.pendingRequests.isEmpty()) {
            return;
        }
        Pair<PendingAction, ActivationDescriptor> pair = this.pendingRequests.get(0);
        this.pendingRequests.remove(0);
        PendingAction pendingAction = (PendingAction) pair.first;
        if (pendingAction == PendingAction.ACTIVATION) {
            activate((ActivationDescriptor) pair.second);
        } else if (pendingAction == PendingAction.GET_LICENSE_FILE) {
            requestLicenseFile((ActivationDescriptor) pair.second);
        } else {
            // Reached only when the stored action is null, since PendingAction has just two
            // values.
            Logger2.warning(ActivationController.class, "96aa78c05c26d2dd888a5760ace4fe076199eb6e76f9461ca370858f1d9a48c7");
        }
    }

    /**
     * Requires a non-empty queue, because get(size - 1) throws on an empty list; enqueue checks
     * this first. Descriptors match on license id, type and account id only, so other fields (such
     * as resources set by performRegistrationStep) don't stop a newer one replacing the tail.
     */
    public final boolean isSameAsLastPending(PendingAction pendingAction, ActivationDescriptor activationDescriptor) {
        List<Pair<PendingAction, ActivationDescriptor>> list = this.pendingRequests;
        Pair<PendingAction, ActivationDescriptor> pair = list.get(list.size() - 1);
        ActivationDescriptor activationDescriptor2 = pair.second;
        return pair.first == pendingAction && activationDescriptor2.getLicenseId() == activationDescriptor.getLicenseId() && activationDescriptor2.getType() == activationDescriptor.getType() && activationDescriptor2.getAccountId() == activationDescriptor.getAccountId();
    }

    public ActivationDescriptor getActivationDescriptor() {
        return this.activationDescriptor;
    }

    public boolean isBusy() {
        return this.state != ActivationState.IDLE;
    }

    /**
     * Example: with a stored seat id and a descriptor that is not associated, this returns false,
     * so activate skips association and goes straight to activation.
     */
    public final boolean shouldAssociate() {
        return !hasAssociationToken() || this.activationDescriptor.isAssociated();
    }

    /**
     * A null or empty stored SEAT_ID counts as no token.
     */
    public final boolean hasAssociationToken() {
        return !StringUtils.isNullOrEmpty((String) SettingsStore2.get(AssociationSettingKey.SEAT_ID));
    }

    /**
     * True if any queued request is FRONTEND_ACTIVATION, or if the current one is and the
     * controller is not IDLE. The state test is needed because activationDescriptor keeps its last
     * value after finishing.
     */
    public boolean hasPendingFrontendActivation() {
        ActivationState activationState = this.state;
        ActivationState activationState2 = ActivationState.IDLE;
        boolean z = activationState != activationState2 && this.activationDescriptor.getType() == ActivationType2.Type.FRONTEND_ACTIVATION;
        for (Pair<PendingAction, ActivationDescriptor> pair : this.pendingRequests) {
            if (pair.second.getType() == ActivationType2.Type.FRONTEND_ACTIVATION) {
                return true;
            }
        }
        return z;
    }

    /**
     * A null descriptor is logged and dropped even while busy, so it never enters the queue from
     * here.
     */
    public final void activate(ActivationDescriptor activationDescriptor) {
        if (isBusy() && activationDescriptor != null) {
            enqueue(PendingAction.ACTIVATION, activationDescriptor);
        } else if (activationDescriptor != null) {
            // Assigned before shouldAssociate, which reads it.
            this.activationDescriptor = activationDescriptor;
            if (shouldAssociate()) {
                requestAssociation();
            } else {
                // Copies the stored seat id onto the descriptor if it has none, so the activation
                // request carries it.
                clearAssociationToken(this.activationDescriptor);
                requestActivation();
            }
        } else {
            Logger2.warning(ActivationController.class, "3ec28e568f45a6d88e742445b9a69f488f0af1efd2251df277bc13538f8e62dd");
        }
    }

    public final void requestActivation() {
        // The state is set before subscribing so the callback's state check passes; if the state
        // changes before the response, the response is ignored.
        setState(ActivationState.ACTIVATION);
        final Disposable build = new ActivationRequestBuilder().build(this.activationDescriptor);
        build.subscribe(new ResponseCallback() {
            @Override
            public void onResult(Object serverResponse) {
                handleResponse((ServerResponse) serverResponse);
            }

            public void handleResponse(ServerResponse serverResponse) {
                // A response for a step that is no longer current is logged and ignored, but the
                // subscription is still dropped below.
                if (ActivationController.this.state != ActivationState.ACTIVATION) {
                    Logger2.warning(ActivationController.class, "Activation result received but not valid ActivationState: " + ActivationController.this.state.toString());
                } else if (ActivationController.this.activationApi.validateActivation(serverResponse, ActivationController.this.activationDescriptor)) {
                    ActivationController.this.requestLicense();
                } else {
                    ActivationController.this.finishAndProcessNext();
                }
                // Runs on every branch, so each callback handles at most one result.
                build.unsubscribe(this);
            }
        });
    }

    public final void requestAssociation() {
        setState(ActivationState.ASSOCIATION);
        final Disposable build = new AssociationRequestBuilder().build(this.activationDescriptor);
        build.subscribe(new ResponseCallback() {
            @Override
            public void onResult(Object serverResponse) {
                handleResponse((ServerResponse) serverResponse);
            }

            public void handleResponse(ServerResponse serverResponse) {
                if (ActivationController.this.state != ActivationState.ASSOCIATION) {
                    Logger2.warning(ActivationController.class, "Association result received but not valid ActivationState: " + ActivationController.this.state.toString());
                } else if (ActivationController.this.activationApi.isValidAssociation(serverResponse) && serverResponse.getData() != null) {
                    ActivationController.this.activationDescriptor.getAccountRequest().setSeatId(((AssociationData.Info) serverResponse.getData()).getSeatId());
                    ActivationController.this.requestActivation();
                } else {
                    ActivationController.this.finishAndProcessNext();
                }
                build.unsubscribe(this);
            }
        });
    }

    /**
     * License fetch without activation; when busy the request is queued for processNextPending.
     */
    public final void requestLicenseFile(ActivationDescriptor activationDescriptor) {
        if (isBusy()) {
            enqueue(PendingAction.GET_LICENSE_FILE, activationDescriptor);
        } else if (activationDescriptor != null) {
            setState(ActivationState.GET_LICENSE);
            this.activationDescriptor = activationDescriptor;
            final Disposable build = new LicenseRequestBuilder().build(activationDescriptor);
            build.subscribe(new ResponseCallback() {
                @Override
                public void onResult(Object serverResponse) {
                    handleResponse((ServerResponse) serverResponse);
                }

                public void handleResponse(ServerResponse serverResponse) {
                    if (ActivationController.this.state != ActivationState.GET_LICENSE) {
                        Logger2.warning(ActivationController.class, "Get License File result received but not valid ActivationState: " + ActivationController.this.state.toString());
                    } else {
                        // The response goes to saveLicense as it is, and the controller then
                        // returns to IDLE.
                        ActivationController.this.activationApi.saveLicense(serverResponse);
                        ActivationController.this.finishAndProcessNext();
                    }
                    build.unsubscribe(this);
                }
            });
        } else {
            Logger2.warning(ActivationController.class, "4d55b51737513b0e4461823ca4b429039daeea262c03a595906e6861dd31b7a3");
        }
    }

    /**
     * Last step of the activation chain; it reuses the descriptor that association and activation
     * worked on.
     */
    public final void requestLicense() {
        setState(ActivationState.GET_LICENSE);
        final Disposable build = new LicenseRequestBuilder().build(this.activationDescriptor);
        build.subscribe(new ResponseCallback() {
            @Override
            public void onResult(Object serverResponse) {
                handleResponse((ServerResponse) serverResponse);
            }

            public void handleResponse(ServerResponse serverResponse) {
                if (ActivationController.this.state != ActivationState.GET_LICENSE) {
                    Logger2.warning(ActivationController.class, "Get License result received but not valid ActivationState: " + ActivationController.this.state.toString());
                } else {
                    ActivationController.this.activationApi.saveLicense(serverResponse);
                    ActivationController.this.finishAndProcessNext();
                }
                build.unsubscribe(this);
            }
        });
    }

    /**
     * Starts a new activation from the last descriptor, with its resources replaced by the
     * services built from list; it logs and returns if no descriptor was ever set.
     */
    public final void performRegistrationStep(List<String> list) {
        ActivationDescriptor activationDescriptor = this.activationDescriptor;
        if (activationDescriptor == null) {
            Logger2.warning(ActivationController.class, "performRegistrationStep() null activation descriptor: " + this.state.toString());
            return;
        }
        // Works on a copy so the descriptor held by a running request is left as it is.
        ActivationDescriptor activationDescriptor2 = new ActivationDescriptor(activationDescriptor);
        activationDescriptor2.getAccountRequest().setResources(ServiceListBuilder.build(list));
        if (isBusy()) {
            enqueue(PendingAction.ACTIVATION, activationDescriptor2);
        } else {
            activate(activationDescriptor2);
        }
    }

    // Fills in the stored seat id when the descriptor has none.
    public final void clearAssociationToken(ActivationDescriptor activationDescriptor) {
        if (activationDescriptor == null || !StringUtils.isNullOrEmpty(activationDescriptor.getAccountRequest().getSeatId())) {
            return;
        }
        activationDescriptor.getAccountRequest().setSeatId((String) SettingsStore2.get(AssociationSettingKey.SEAT_ID));
    }

    public final void setState(ActivationState activationState) {
        this.state = activationState;
    }

    /**
     * IDLE is set first so processNextPending dispatches the next request instead of queuing it
     * again.
     */
    public final void finishAndProcessNext() {
        setState(ActivationState.IDLE);
        processNextPending();
    }
}
