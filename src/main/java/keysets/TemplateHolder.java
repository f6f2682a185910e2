package keysets;

import com.google.crypto.tink.KeyTemplate;

/** The key template a new keyset is generated from when none is stored. */
public final class TemplateHolder {
    public final KeyTemplate template;

    public TemplateHolder(KeyTemplate template) {
        this.template = template;
    }
}
