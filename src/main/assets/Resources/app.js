// Plays one second of silence shipped with the app, and logs what the player reads out.
var audio = require('com.velnerel.audio');
var player = audio.createAudioPlayer({url: 'src/main/assets/Resources/silence.wav'});
player.play();
player.seek(500);
player.pause();
console.log('url: ' + player.url);
console.log('duration: ' + player.duration + ' ms, volume: ' + player.volume);
console.log('playing: ' + player.playing + ', paused: ' + player.paused);
