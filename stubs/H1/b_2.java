package H1;

import O0.p0_2;

/**
 * Stand-in for a Firebase Auth internal type with no public name (told of the token response and
 * user of a completed sign-in); Firebase Auth, a sign-in service, is not rebuilt here.
 */
public interface b_2 {
    void a(p0_2 response, D_2 user);
}
