package ck;

/**
 * The stored state of this app installation: its id (a), registration status (b, 1-based), auth
 * token (c), refresh token (d), token lifetime (e) and creation time (f) in seconds, and the last
 * registration error (g).
 */
public final class b_2 {
    public final String a;
    public final int b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public b_2(String fid, int registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.a = fid;
        this.b = registrationStatus;
        this.c = authToken;
        this.d = refreshToken;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = fisError;
    }
}
