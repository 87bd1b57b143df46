package unnamed;

public class SimpleSetter extends AbstractComparison {

    @Override
    public void assign(Object expected, Object observed) {
        Assertions.assertEquals10(expected, observed);
    }
}
