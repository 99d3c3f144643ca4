/*
 * Four callbacks, attach, update, release and detach, each given a ChannelInfo.
 */
package unnamed;

public interface LifecycleCallbacks {
  void onAttach(ChannelInfo info);

  void onUpdate(ChannelInfo info);

  void onRelease(ChannelInfo info);

  void onDetach(ChannelInfo info);
}
