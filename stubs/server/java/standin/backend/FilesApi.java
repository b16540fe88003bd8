// Stand-in backend: the images it serves itself (covers, banners and the other pictures, drawn as
// plain placeholders); the subtitle files are PlayerApi's.
package standin.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

final class FilesApi {
    private FilesApi() {
    }

    static void register(BackendServer server) {
        // /files/image/<name>.png: one solid colour per name, so pictures tell apart
        server.route("/files/image", req -> new Req.Raw("image/png", png(req.path)));
    }

    /** The absolute address of a served image. */
    static String image(BackendServer server, String name) {
        return server.origin() + "/files/image/" + name + ".png";
    }

    private static byte[] png(String path) {
        BufferedImage image = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.8f));
        g.fillRect(0, 0, 90, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
