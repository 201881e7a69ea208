/*
 * Lets a mixin-patched entity take a rotation amount pushed to it from elsewhere.
 */
package tfar.cinematiccarts;

public interface Duck {

  void rotate(float delta);
}
