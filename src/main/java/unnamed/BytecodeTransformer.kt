package unnamed

interface BytecodeTransformer : AdLifecycleListener2 {
    fun transform(context: ProjectContext, bytecode: ByteArray): ByteArray
}
