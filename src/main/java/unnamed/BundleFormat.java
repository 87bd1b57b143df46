package unnamed;

import org.eclipse.jgit.transport.PackTransport;

public interface BundleFormat extends PackTransport {
  /** Header line used by V2 bundles, identified in the stream. */
  public static final String BUNDLE_HEADER_V2 = "# v2 git bundle";
}
