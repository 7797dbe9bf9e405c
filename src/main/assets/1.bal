# Layout "1" of main, read by ActivityWrapper.LoadLayout: kind name left top width height [the text
# of a button, or the background image of another view], in dip, for a landscape screen. main adds
# the 320x50 banner at the top left, the zoom slider 40 dip and its label 60 dip above the bottom edge.
Panel Panel1 0 54 240 200 camerapanel.png
ImageView preview 244 54 132 200
ImageView ImageView1 80 114 80 80 overlay1.png
ImageView ImageView2 80 114 80 80 overlay2.png
ImageView ImageView3 80 114 80 80 overlay3.png
ImageView ImageView4 80 114 80 80 overlay4.png
ImageView ImageView5 80 114 80 80 overlay5.png
ImageView ImageView6 80 114 80 80 overlay6.png
ImageView ImageView7 80 114 80 80 overlay7.png
ImageView ImageView8 80 114 80 80 overlay8.png
ImageView ImageView9 80 114 80 80 overlay9.png
ImageView ImageView10 80 114 80 80 overlay10.png
Button btnTakePicture 380 0 90 40 Take
Button Button3 380 40 90 40 Macro
Button Button4 380 80 90 40 Scene
Button Button5 380 120 90 40 Clear
Button btnFlash 380 160 90 40 Flash
Button btnFocus 380 200 90 40 Focus
Button btnPictureSize 380 240 90 40 Size
Button ChangeCamera 380 280 90 40 Camera
