/*
 * Pairs a key with a string list and writes both to an ASM ModuleVisitor in one visitProvide call,
 * the key as service, the list as providers.
 */
package unnamed;

import java.util.List;

import org.objectweb.asm.ModuleVisitor;

public class NamedStringList {
    public List<String> values;
    public String key;
    public NamedStringList(String key , List<String> values){
        this.key = key;
        this.values = values;
    }
    public void writeTo(ModuleVisitor sink){
        String[] splitArr = new String[0];
        sink.visitProvide( key, values.toArray(splitArr));
    }
}
