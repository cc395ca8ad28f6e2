package app.callback;

/**
 * 打开、关闭事件
 */

public interface ActionListener {

    /**
     * 打开事件
     *
     */
    void onOpen();

    /**
     * 关闭事件
     *
     */
    void onClose();

}
