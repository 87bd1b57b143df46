package unnamed;

public class GuardedTask extends BaseTask3 {

    public GuardedTask(TaskParams params) {
        super(params);
    }

    @Override
    public void execute(final TaskRunner runner) {
        try {
            runner.submit(this, new TaskBody() {
                @Override
                public void run() throws Exception {
                    // There is no finally, so if onStart or runTask throws, onFinish is skipped.
                    onStart();
                    runTask(runner);
                    onFinish();
                }
            });
        } catch (Throwable throwable) {
            // Rethrows anything from submit as-is, checked exceptions included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    public void onStart() throws Exception {}

    public void onFinish() throws Exception {}

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write "throw sneakyThrow(...)". This line
        // always throws and never returns.
        throw (T) thrown;
    }
}
