// Ads SDK stand-in: a file-tree visitor.
package g2;

import java.io.File;

public interface a_2 {
    void a(File dir);
    void b(File dir);
    void c(File file);
}
