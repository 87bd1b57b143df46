package unnamed;

import java.util.List;

public class NamedStringList {
    public List<String> values;
    public String key;
    public NamedStringList(String key , List<String> values){
        this.key = key;
        this.values = values;
    }
    public void writeTo(CommandSink sink){
        String[] splitArr = new String[0];
        sink.write( key, values.toArray(splitArr));
    }
}
