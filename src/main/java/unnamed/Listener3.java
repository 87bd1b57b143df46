package unnamed;

public interface Listener3 {

    /**
     * @param isSuccessful 成功或失败
     * @param message      备注信息
     */
    void onResult(boolean isSuccessful, String message);

}
