// Stand-in for the live-class SDK's RoomUser (the SDK can't be had here): the local user of a
// room, with only the members the app sets, whether it sends video and audio.
package com.talkcloud.room;

public class RoomUser {
    public boolean hasVideo;
    public boolean hasAudio;
}
