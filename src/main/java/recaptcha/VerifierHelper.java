package recaptcha;

/** Creates the reCAPTCHA clients a verifier uses to fetch tokens. */
public final class VerifierHelper {
}
