package org.n.account.parts.api;

/** An account part that registers itself once with AccountPartRegistry. */
public interface AccountPartApi {
}
