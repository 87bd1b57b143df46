package unnamed;

public interface SizedItem {
    int getSize();
}
