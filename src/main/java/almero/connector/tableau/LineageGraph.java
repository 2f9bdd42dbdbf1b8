/*
 * Collects lineage datasets and processes into lists that skip any item whose native path is
 * already present. A root goes through both the dataset list and the root list, each deduplicated
 * on its own, so the same native path can appear in both.
 */
package almero.connector.tableau;

import java.util.ArrayList;
import java.util.List;

import almero.connector.source.SourceDataset;
import almero.connector.source.SourceItem;
import almero.connector.source.SourceProcess;

public class LineageGraph {

  private final List<SourceDataset> roots = new ArrayList<>();
  private final List<SourceDataset> datasets = new ArrayList<>();
  private final List<SourceProcess> processes = new ArrayList<>();

  /**
   * Each getter returns the internal list itself rather than a copy, so items added through it do
   * not pass the native-path check in add.
   */
  public List<SourceDataset> roots() {
    return roots;
  }

  public List<SourceDataset> datasets() {
    return datasets;
  }

  public List<SourceProcess> processes() {
    return processes;
  }

  public void addRoot(SourceDataset dataset) {
    addDataset(dataset);
    add(roots, dataset);
  }

  public void addDataset(SourceDataset dataset) {
    add(datasets, dataset);
  }

  public void addProcess(SourceProcess process) {
    add(processes, process);
  }

  /**
   * Scans the whole list on each insertion, so the first item with a given native path is kept and
   * later ones are dropped.
   */
  private <T extends SourceItem> void add(List<T> list, T item){
    if (list.stream().noneMatch(d -> d.nativePath().equals(item.nativePath()))) {
      list.add(item);
    }
  }
}
