package net;

import java.io.IOException;

/** Turns a downloaded response body into the value it holds. */
public interface ResponseConverter {
    Object readJsonBody(Object value) throws IOException;
}
