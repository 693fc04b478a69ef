/*
 * Player states; the prepare handler waits for idle, then sets preparing.
 */
package unnamed;

public enum PlayerState {
	PLAYER_IDLE, PLAYER_PREPARING, PLAYER_PREPARED
}
