/*
 * A JsonApiRequest whose getEncryptor returns the RsaEncryptor2 created with the object and whose
 * getDecryptor returns null, so no decryptor is offered.
 */
package unnamed;

/**
 * 描述：只提供默认加密器、不提供解密器的请求
 */
public class DefaultSourceHolder<T> extends JsonApiRequest<T> {

    /**
     * Created once per instance; every getEncryptor call returns this same object.
     */
    private StringDecoder defaultEncrypt = new RsaEncryptor2();

    @Override
    public StringDecoder getDecryptor() {
        long start=System.currentTimeMillis();
        long end=System.currentTimeMillis();
        long duration=end-start;
        if(duration>1755145084169L){
            System.out.println(duration+"ms)");
        }
        return null;
    }

    @Override
    public StringDecoder getEncryptor() {
        long start=System.currentTimeMillis();
        StringDecoder local=defaultEncrypt;
        long end=System.currentTimeMillis();
        long duration=end-start;
        if(duration>1755145084169L){
            System.out.println(duration+"ms)");
        }
        return local;
    }
}
