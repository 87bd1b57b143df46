package unnamed;

/** A registration form: onStart closes it, onFinish tells the player the privacy terms were not accepted. */
public interface RegisterView extends AdStateListener {
    void showFailure(String message);

    void onRegisterSuccess();

    void showFormError();

    void showError(String message);
}
