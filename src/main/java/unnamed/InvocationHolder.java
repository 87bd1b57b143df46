/*
 * Stores one package-open entry, made of a name, access flags and a module list, and replays it
 * onto an ASM ModuleVisitor through visitOpen.
 */
package unnamed;

import java.util.List;

import org.objectweb.asm.ModuleVisitor;

public class InvocationHolder {
    public String methodName;
    public int flags;
    public List<String> args;

    public InvocationHolder(String str, int i, List<String> list) {
        this.methodName = str;
        this.flags = i;
        this.args = list;
    }

    public void dispatch(ModuleVisitor commandSink) {
        // A null list is passed on as a null array, and an empty list becomes an empty array.
        commandSink.visitOpen(this.methodName, this.flags, this.args == null ? null : this.args.toArray(new String[0]));
    }
}
