/*
 * Resolves host names for OkHttp by asking a list of Dns resolvers in turn, and falls back to the
 * platform's InetAddress lookup when none of them answers.
 */
package app.api;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

public final class FallbackDns implements Dns {

    /**
     * Order matters: the first resolver that returns without throwing wins, even if the list it
     * returns is empty.
     */
    public final List<Dns> resolvers;

    public FallbackDns(List<Dns> resolvers) {
        this.resolvers = resolvers;
    }

    // Tries each resolver in order, then falls back to the system lookup.
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Failures are collected but not reported.
        ArrayList<Exception> failures = new ArrayList<>();
        for (Dns resolver : this.resolvers) {
            try {
                // Any Exception, not only UnknownHostException, moves the loop on to the next
                // resolver.
                return resolver.lookup(hostname);
            } catch (Exception e) {
                failures.add(e);
            }
        }
        // Reached when the list is empty or every resolver threw. An UnknownHostException from
        // getAllByName reaches the caller unchanged.
        try {
            InetAddress[] allByName = InetAddress.getAllByName(hostname);
            Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
            return ArraysKt.toList(allByName);
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
