package unnamed;

import java.util.List;

/** A result the SDK's server answers with: status code and the account state it reports. */
public class AdRequest2 {
    public int code;
    public boolean success;
    public String configUrl;
    public int count;
    public boolean flag;
    public String userName;
    public boolean isVip;
    public int level;
    public int score;
    public boolean isRealName;
    public String avatarUrl;
    public boolean isNewUser;
    public List<String> tags;
    public long timestamp;
    public int type;
    public boolean changed;
    public long delayMillis;

    public boolean isSuccess() {
        return success;
    }
}
