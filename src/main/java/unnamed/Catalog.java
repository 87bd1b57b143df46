package unnamed;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * This class represents the full structure of the Catalog.
 * <p>
 * Jump to classes:
 * <ul>
 *     <li>{@link Unit2 Unit2}</li>
 *     <li>{@link Group2 Group2}</li>
 *     <li>{@link Measure Measures}</li>
 * </ul>
 */
@Data
public class Catalog
{
  public static final int MAX_DEPTH = 5;
  public static final int MIN_DEPTH = 2;


  private ArrayList<Unit2> units;
  private ArrayList<Unit2> backupUnits;

  @Data
  public static final class Unit2
  {
    private ArrayList<Group2> groups;
    private String title;
    private int code;
    private String label;
  }

  @Data
  public static final class Group2
  {
    private int level;
    private int width;
    private int size;
    private ArrayList<Measure> measures;
    private List<String> tags;
  }

  @Data
  public static class Measure
  {
    private int rows;
    private int columns;
    private double weight;
    private int depth;
  }
}
