/*
 * Holds settings read from the receive section of a JGit Config: a nonce seed string and a slop
 * count, plus an optional verifier.
 */
package unnamed;

import org.eclipse.jgit.lib.Config;

/**
 * Description: 数据类
 */
public class ExtraConfig {
    private String name;
    private SignatureVerifier payload;
    public static final Config.SectionParser<ExtraConfig> FACTORY = ExtraConfig::new;
    private int count;

    public ExtraConfig() {
    }

    public String getName() {
        return this.name;
    }

    public void setPayload(SignatureVerifier payload) {
        this.payload = payload;
    }

    public SignatureVerifier getPayload() {
        // An explicitly set payload wins; otherwise a new SeededSignatureVerifier is built from
        // name on each call, and null is returned when neither is set.
        if (this.payload != null) {
            return this.payload;
        } else {
            return this.name != null ? new SeededSignatureVerifier(this.name) : null;
        }
    }

    public int getCount() {
        return this.count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ExtraConfig(Config config) {
        this.setName(config.getString("receive", null, "certnonceseed"));
        // Missing keys give a null name and a count of 0.
        this.count = config.getInt("receive", "certnonceslop", 0);
    }
}
