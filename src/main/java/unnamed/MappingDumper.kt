/*
 * Rewrites method-call instructions that match rules from PrivacyMethodInterceptor and logs each
 * rewrite to a text file. open must run first: it creates the file under the context's temp
 * directory and writes a header. visitClass then scans every instruction of every method in each
 * class it receives, and close writes a closing timestamp and closes the writer. writer is
 * lateinit, so calling visitClass or close before open throws.
 */
package unnamed

import java.io.PrintWriter

/**
 * Redirects method calls that match the configured signatures and writes every redirect to a mapping file.
 */
class MappingDumper : ClassNameFilterTransformer() {
    private val rules = PrivacyMethodInterceptor.methodSignatures()

    private lateinit var writer: PrintWriter

    private var mappings = hashMapOf<String, String>()

    override fun open(context: ProjectContext) {
        super.open(context)
        val name = context.name
        // This local names the output file and shadows the mappings map field, which is why the
        // field is reached through this below.
        val mappings = context.tempDir
            .resolve(StringCipher.encrypt(""))
            .resolve(name)
            .resolve(StringCipher.encrypt(""))
            .ensureFile()
        writer = PrintWriter(mappings.bufferedWriter())
        writer.println(StringCipher.encrypt("") + System.currentTimeMillis())

        PrivacyMethodInterceptor.methodSignatures().forEach {
            // Owners are the keys, so rules that share an owner collapse: three rules with one
            // owner give mappings.size 1 against rules.size 3 in the header.
            this.mappings[it.owner] = it.owner
        }

        writer.print(StringCipher.encrypt("") + this.mappings.size + StringCipher.encrypt("") + rules.size + "\n\n")
        writer.print(StringCipher.encrypt("") + this.mappings + " \n\n")
        writer.print(StringCipher.encrypt("") + rules + " \n\n")
    }

    override fun visitClass(context: ProjectContext, klass: ClassNode): ClassNode {
        // Classes accepted by isTargetClass are returned untouched and are not logged.
        if (isTargetClass(context, klass)) return klass

        if (PrivacyMethodInterceptor.ignoredClasses().containsKey(klass.name)) {
            writer.print(StringCipher.encrypt("") + klass.name + "\n")
            return klass
        }

        klass.methods.forEach { method ->
            method.instructions?.iterator()?.apply {
                forEach { instruction ->
                    if (instruction is MethodInsnNode) {
                        // A rule matches on owner, name and opcode, plus either the same desc or a
                        // rawValue equal to StringCipher.encrypt(""). The loop keeps going after a
                        // match, so a rewritten instruction is still tested against the remaining
                        // rules with its new values.
                        rules.forEach { signature ->
                            if (instruction.owner == signature.qualifiedName &&
                                instruction.name == signature.alias &&
                                instruction.opcode == signature.access &&
                                (instruction.desc == signature.rawValue || signature.rawValue == StringCipher.encrypt(""))
                            ) {
                                // Logged before the rewrite, so each line records the original
                                // opcode, desc and owner beside the replacement values.
                                writer.print(
                                    StringCipher.encrypt("") + instruction.opcode + StringCipher.encrypt("") + instruction.desc + StringCipher.encrypt("") +
                                            instruction.owner + StringCipher.encrypt("") + klass.name + "#${instruction.name}" + StringCipher.encrypt("") + signature.opcode +
                                            StringCipher.encrypt("") + signature.owner + StringCipher.encrypt("") + signature.descriptor +
                                            StringCipher.encrypt("") + signature.methodName + "\n"
                                )
                                instruction.setOpcode(signature.opcode)
                                // The owner takes the rule's descriptor and desc takes the rule's
                                // owner, crosswise to the field names.
                                instruction.owner = signature.descriptor
                                instruction.desc = signature.owner
                                instruction.name = signature.methodName
                            }
                        }
                    }
                }
            }
        }
        return klass
    }

    override fun close(context: ProjectContext) {
        writer.println(StringCipher.encrypt("") + System.currentTimeMillis())
        // Closing flushes the buffered writer; without it, the end of the file can be lost.
        writer.close()
    }
}
