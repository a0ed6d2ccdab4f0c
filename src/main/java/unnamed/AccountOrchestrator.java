package unnamed;

import java.util.Optional;

/**
 * The account's parts together, as UnitTestAwareFactory makes it (a singleton): the session, the
 * association, the enrolment link, the settings, the push token and the activations. No file calls
 * a member of it beyond its making.
 */
public final class AccountOrchestrator {
    public final SessionManager sessionManager;
    public final AccountAssociation accountAssociation;
    public final EnrollLinkBuilder enrollLinkBuilder;
    public final SettingsStore settingsStore;
    public final PushTokenRepository pushTokenRepository;
    public final Optional optional;
    public final ActivationRepository activationRepository;

    public AccountOrchestrator(SessionManager sessionManager, AccountAssociation accountAssociation,
            EnrollLinkBuilder enrollLinkBuilder, SettingsStore settingsStore,
            PushTokenRepository pushTokenRepository, Optional optional, ActivationRepository activationRepository) {
        this.sessionManager = sessionManager;
        this.accountAssociation = accountAssociation;
        this.enrollLinkBuilder = enrollLinkBuilder;
        this.settingsStore = settingsStore;
        this.pushTokenRepository = pushTokenRepository;
        this.optional = optional;
        this.activationRepository = activationRepository;
    }
}
