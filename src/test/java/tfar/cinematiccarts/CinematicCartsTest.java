/*
 * Boots the mod through the launcher with six ticks of cart motion and checks the yaw printed
 * after each tick.
 */
package tfar.cinematiccarts;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.launchwrapper.Launch;
import org.junit.Test;

public class CinematicCartsTest {

  @Test
  public void riderTurnsWithTheCart() throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Captures stdout, where the world loop prints one yaw per tick; whitespace is collapsed
    // before comparing.
    System.setOut(new PrintStream(out));
    Launch.main(new String[] {CinematicCarts.class.getName(), "cinematiccarts.mixins.json",
        "0,0.05", "-0.05,0", "0,0", "0,0.4", "-0.4,0", "0,0.4"});
    assertEquals("0.0 0.0 0.0 0.0 45.0 22.5", out.toString().trim().replaceAll("\\s+", " "));
  }
}
