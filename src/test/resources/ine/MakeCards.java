// Draws the INE reader test images (invented data): java MakeCards.java <dir>
import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/** Draws the invented INE test cards (front, back) and a picture that is no card. */
public class MakeCards {
    /**
     * Shared pen for text(): each card() call points it at the newest image, so text() draws on
     * the card made last and must follow a card() call.
     */
    static Graphics2D g;
    static BufferedImage card(Color bg) {
        // A gray image, so every colour drawn later is stored only as a gray level.
        BufferedImage img = new BufferedImage(856, 540, BufferedImage.TYPE_BYTE_GRAY);
        g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(bg);
        g.fillRect(0, 0, 856, 540);
        // Black is left set, so text() calls that follow need no colour of their own.
        g.setColor(Color.BLACK);
        return img;
    }
    /**
     * (x, y) is the left end of the text's baseline; mono picks the monospaced family, and fonts
     * that are not installed are replaced by Java's defaults.
     */
    static void text(String s, int x, int y, int size, boolean bold, boolean mono) {
        g.setFont(new Font(mono ? "DejaVu Sans Mono" : "DejaVu Sans", bold ? Font.BOLD : Font.PLAIN, size));
        g.drawString(s, x, y);
    }
    public static void main(String[] a) throws Exception {
        // The first argument is the output directory; without it this throws
        // ArrayIndexOutOfBoundsException.
        String dir = a[0];
        BufferedImage f = card(new Color(0xF4, 0xEC, 0xEF));
        text("INSTITUTO NACIONAL ELECTORAL", 40, 62, 32, true, false);
        text("MEXICO   CREDENCIAL PARA VOTAR", 40, 100, 22, false, false);
        // A gray rounded box, after which the colour goes back to black so the following text is
        // not drawn in gray.
        g.setColor(new Color(0xC8, 0xC8, 0xC8));
        g.fillRoundRect(40, 150, 190, 240, 16, 16);
        g.setColor(Color.BLACK);
        text("NOMBRE", 270, 160, 18, true, false);
        text("PEREZ", 270, 188, 22, true, false);
        text("GARCIA", 270, 216, 22, true, false);
        text("JUAN CARLOS", 270, 244, 22, true, false);
        text("DOMICILIO", 270, 300, 18, true, false);
        text("C PRIV LAS FLORES 123", 270, 328, 22, true, false);
        text("COL CENTRO 06000", 270, 356, 22, true, false);
        text("CUAUHTEMOC, CDMX", 270, 384, 22, true, false);
        // Label and value share baseline 424, with the value in the monospaced font.
        text("CLAVE DE ELECTOR", 40, 424, 22, true, false); text("PRGRCN85031509H400", 290, 424, 24, true, true);
        text("CURP", 40, 456, 22, true, false); text("PEGJ850315HDFRRNA7", 120, 456, 24, true, true);
        text("VIGENCIA", 40, 488, 18, true, false);
        text("2020-2030", 40, 516, 22, true, false);
        // Writes a PNG named inside dir, replacing any file of that name.
        ImageIO.write(f, "png", new File(dir, "ine_front.png"));

        BufferedImage b = card(new Color(0xF4, 0xEC, 0xEF));
        text("CREDENCIAL PARA VOTAR", 40, 62, 28, true, false);
        text("INSTITUTO NACIONAL ELECTORAL", 40, 98, 20, false, false);
        g.setColor(new Color(0xC8, 0xC8, 0xC8));
        g.fillRect(600, 40, 200, 200);
        g.setColor(Color.BLACK);
        // One monospaced line near the foot of the back.
        text("IDMEX1234567897<<4321098765432", 40, 470, 30, false, true);
        ImageIO.write(b, "png", new File(dir, "ine_back.png"));

        // A third image with its own background and none of the card headings.
        BufferedImage n = card(new Color(0xE8, 0xF0, 0xF8));
        text("BOLETO DE ENTRADA", 40, 80, 32, true, false);
        text("MUSEO DE ARTE MODERNO", 40, 130, 24, false, false);
        text("ADULTO  $80.00", 40, 200, 24, false, false);
        ImageIO.write(n, "png", new File(dir, "no_ine.png"));
    }
}
