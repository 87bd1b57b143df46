/*
 * Records a module descriptor as ASM visits it, then replays it into another visitor. Each visit
 * method appends to a list that is created on first use, so a list stays null if its kind of entry
 * never appears. accept treats a null list as empty and emits entries in a fixed order: main
 * class, packages, requires, exports, opens, uses, provides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ModuleVisitor;
import org.objectweb.asm.tree.ModuleExportNode;
import org.objectweb.asm.tree.ModuleRequireNode;

public class ModuleNode extends ModuleVisitor {
    public String name;
    public int access;
    public String version;
    public List<ModuleRequireNode> requires;
    public List<ModuleExportNode> exports;
    public List<InvocationHolder> opens;
    public List<String> uses;
    public List<NamedStringList> provides;
    public List<String> packages;
    public String mainClass;

    public ModuleNode(String name, int access, String version) {
        // The API level is fixed at 458752 here; subclasses must pass their own level through the
        // other constructor.
        super(458752);
        // Any subclass calling this constructor gets an IllegalStateException.
        if (getClass() != ModuleNode.class) {
            throw new IllegalStateException();
        }
        this.name = name;
        this.access = access;
        this.version = version;
    }

    /**
     * The given lists are stored as passed and may be null; later visit calls append to them or
     * create them.
     */
    public ModuleNode(int api, String name, int access, String version, List<ModuleRequireNode> requires, List<ModuleExportNode> exports, List<InvocationHolder> opens, List<String> uses, List<NamedStringList> provides) {
        super(api);
        this.name = name;
        this.access = access;
        this.version = version;
        this.requires = requires;
        this.exports = exports;
        this.opens = opens;
        this.uses = uses;
        this.provides = provides;
    }

    @Override
    public void visitProvide(String service, String... providers) {
        if (this.provides == null) {
            // Capacity 5 is only an initial size; the list grows as more provides arrive.
            this.provides = new ArrayList<>(5);
        }
        // The provider array becomes a list via AsmCollections, paired with its service name.
        this.provides.add(new NamedStringList(service, AsmCollections.toList(providers)));
    }

    /**
     * Nothing to finish, since each visit call has already stored its data.
     */
    @Override
    public void visitEnd() {
    }

    @Override
    public void visitMainClass(String mainClass) {
        // A later call replaces the earlier main class; only one is kept.
        this.mainClass = mainClass;
    }

    @Override
    public void visitRequire(String module, int access, String version) {
        if (this.requires == null) {
            this.requires = new ArrayList<>(5);
        }
        this.requires.add(new ModuleRequireNode(module, access, version));
    }

    @Override
    public void visitExport(String packageName, int access, String... modules) {
        if (this.exports == null) {
            this.exports = new ArrayList<>(5);
        }
        // Target modules become a list; a qualified export keeps them, and an unqualified one
        // passes whatever array ASM gave.
        this.exports.add(new ModuleExportNode(packageName, access, AsmCollections.toList(modules)));
    }

    @Override
    public void visitOpen(String packageName, int access, String... modules) {
        if (this.opens == null) {
            this.opens = new ArrayList<>(5);
        }
        // Opens are stored as InvocationHolder entries, which accept later replays through
        // dispatch.
        this.opens.add(new InvocationHolder(packageName, access, AsmCollections.toList(modules)));
    }

    @Override
    public void visitPackage(String packageName) {
        if (this.packages == null) {
            this.packages = new ArrayList<>(5);
        }
        this.packages.add(packageName);
    }

    @Override
    public void visitUse(String service) {
        if (this.uses == null) {
            this.uses = new ArrayList<>(5);
        }
        this.uses.add(service);
    }

    /**
     * Main class and packages are emitted before requires, exports and opens, following the order
     * ASM expects for module attributes.
     */
    public void accept(ClassVisitor visitor) {
        ModuleVisitor sink = visitor.visitModule(this.name, this.access, this.version);
        // A visitor that declines the module gets nothing else.
        if (sink == null) {
            return;
        }
        if (this.mainClass != null) {
            sink.visitMainClass(this.mainClass);
        }
        if (this.packages != null) {
            int size = this.packages.size();
            for (int i = 0; i < size; i++) {
                sink.visitPackage(this.packages.get(i));
            }
        }
        if (this.requires != null) {
            int size = this.requires.size();
            for (int i = 0; i < size; i++) {
                // Each require node writes itself into the sink.
                this.requires.get(i).accept(sink);
            }
        }
        if (this.exports != null) {
            int size = this.exports.size();
            for (int i = 0; i < size; i++) {
                this.exports.get(i).accept(sink);
            }
        }
        if (this.opens != null) {
            int size = this.opens.size();
            for (int i = 0; i < size; i++) {
                this.opens.get(i).dispatch(sink);
            }
        }
        if (this.uses != null) {
            int size = this.uses.size();
            for (int i = 0; i < size; i++) {
                sink.visitUse(this.uses.get(i));
            }
        }
        // Returning early here has the same effect as the null checks used for the other lists.
        if (this.provides == null) {
            return;
        }
        int size = this.provides.size();
        for (int i = 0; i < size; i++) {
            this.provides.get(i).writeTo(sink);
        }
    }
}
