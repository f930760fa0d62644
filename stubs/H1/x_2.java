package H1;

/**
 * Stand-in for a Firebase Auth internal type with no public name (the result of a sign-in: its
 * user); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public final class x_2 {
    private final D_2 user;

    public x_2(D_2 user) {
        this.user = user;
    }

    public D_2 getUser() {
        return user;
    }
}
