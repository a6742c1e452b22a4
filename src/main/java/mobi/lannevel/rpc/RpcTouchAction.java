package mobi.lannevel.rpc;

public enum RpcTouchAction {
	ACTION_DOWN(0, 1), ACTION_UP(1, 2), ACTION_MOVE(2, 3), ACTION_CANCEL(3, 4), ACTION_OUTSIDE(
			4, 5), ACTION_POINTER_DOWN(5, 6), ACTION_POINTER_UP(6, 7), ACTION_HOVER_MOVE(
			7, 8), ACTION_SCROLL(8, 9), ACTION_HOVER_ENTER(9, 10), ACTION_HOVER_EXIT(
			10, 11);

	private final int value;

	public final int getValue() {
		return this.value;
	}

	RpcTouchAction(int index, int value) {
		this.value = value;
	}
}
